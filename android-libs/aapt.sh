#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and those of every library extracted by this module:
# writes R.java for the app and each library package into GEN, the resource APK, and the
# test_config.properties through which Robolectric finds the manifest and resources.
# Usage: aapt.sh APP_BASEDIR APP_TARGET LIBS_TARGET
set -euo pipefail
base=$1; target=$2; libs=$3
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
args=(); pkgs=()
for dir in "$libs"/aar/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${args[@]}"\
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F "$target/resources.ap_"
conf="$target/test-classes/com/android/tools"
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ralvano.dashboard
PROPS

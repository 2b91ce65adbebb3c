#!/usr/bin/env bash
# Extracts every AAR copied to TARGET/aars: classes (and libs/*.jar) into TARGET/classes, res/ and
# AndroidManifest.xml into TARGET/aar/NAME/. aapt v1 rejects <id name="x"/> in library values, so
# those are rewritten to <item type="id" name="x"/>.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  touch "$dir/.done"
done
rm -f "$target/classes/META-INF/MANIFEST.MF"

package com.ralvano.dashboard.host;

/** The screen the host gives the app: a tablet, as the app's DASHBOARD_TABLET roles say. */
public final class Screens {
    public static final String QUALIFIERS = "w800dp-h1280dp-mdpi";

    private Screens() {
    }
}

package com.pellalia.util;

/** The launcher activity. */
public class AppActivity extends GameActivity {
}

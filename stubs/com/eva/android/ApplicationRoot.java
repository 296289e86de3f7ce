package com.eva.android;

import android.app.Application;

/**
 * Stand-in for the eva framework (not served): the base Application of an eva app. The app's
 * subclass does its own set-up in onCreate after calling super.
 */
public class ApplicationRoot extends Application
{
}

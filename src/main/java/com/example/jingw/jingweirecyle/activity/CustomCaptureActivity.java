package com.example.jingw.jingweirecyle.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The zxing scan screen the app's IntentIntegrator calls open.
 */
public class CustomCaptureActivity extends CaptureActivity {
}

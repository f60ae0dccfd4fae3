/*
 * Stand-in for Google Play services' text recognizer (com.google.android.gms.vision), whose
 * on-device recognizer is a Play services program that is not on these machines: the members
 * the app calls, doing the work with Debian's tesseract (TextRecognizer).
 */
package com.google.android.gms.vision;

import android.graphics.Bitmap;

/** An image for a detector. */
public class Frame {
    private Bitmap bitmap;

    private Frame() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}

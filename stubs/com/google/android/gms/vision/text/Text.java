/*
 * Stand-in for Google Play services' text recognizer (com.google.android.gms.vision), whose
 * on-device recognizer is a Play services program that is not on these machines: the members
 * the app calls, doing the work with Debian's tesseract (TextRecognizer).
 */
package com.google.android.gms.vision.text;

import java.util.List;

/** Recognized text: a block, a line or a word, with the pieces it is made of. */
public interface Text {
    String getValue();

    List<? extends Text> getComponents();
}

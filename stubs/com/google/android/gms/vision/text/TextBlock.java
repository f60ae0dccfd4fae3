/*
 * Stand-in for Google Play services' text recognizer (com.google.android.gms.vision), whose
 * on-device recognizer is a Play services program that is not on these machines: the members
 * the app calls, doing the work with Debian's tesseract (TextRecognizer).
 */
package com.google.android.gms.vision.text;

import java.util.ArrayList;
import java.util.List;

/** A paragraph of recognized text; its components are its lines, theirs are the words. */
public class TextBlock implements Text {
    private final String value;
    private final List<Text> components = new ArrayList<>();

    TextBlock(String value, boolean splitIntoLines) {
        this.value = value;
        for (String piece : value.split(splitIntoLines ? "\\n" : "\\s+")) {
            if (!piece.trim().isEmpty()) {
                components.add(splitIntoLines ? new TextBlock(piece.trim(), false) : new Word(piece));
            }
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<? extends Text> getComponents() {
        return components;
    }

    private static class Word implements Text {
        private final String value;

        Word(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public List<? extends Text> getComponents() {
            return new ArrayList<>();
        }
    }
}

/*
 * Holds one display entry made of string attributes and an integer position, exposed both as
 * public fields and through getters and setters, so writes through either path change the same
 * values. A single shared comparator built from GetsetComparator is provided for sorting lists of
 * these entries.
 */
package com.belbenor.livetalk.privatevideochat.livu.Model;

import app.ui.listeners.GetsetComparator;

import java.util.Comparator;

public final class ConvertRs_RvcS_Getset {
    public String label;
    public String code;
    public String symbol;
    /**
     * Defaults to 0 until set, while the string fields default to null.
     */
    public int position;
    public String note;
    public String title;
    public String extra;
    public String value;

    public int getPosition() {
        return position;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getExtra() {
        return extra;
    }

    public String getNote() {
        return note;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    /**
     * Created once when the class loads and reused by every caller; its ordering rule is defined
     * in GetsetComparator.
     */
    public static final Comparator<ConvertRs_RvcS_Getset> DESCENDING_COMPARATOR = new GetsetComparator();
}

/*
 * Holds the content and callbacks a result dialog is built from, as a mutable bean whose setters
 * let a caller change any field after construction. The two shorter constructors funnel into the
 * 25-argument one. That constructor applies its defaults mask only to cancelable, type and level,
 * and every other field takes the passed value, null when omitted. The satisfaction answers and
 * their callback are set by no constructor, only by their setters, as the satisfaction ResultData
 * function in the Kotlin file does.
 */
package com.zalnerix.common.entities.uimodel.commons;

import app.training.views.PollItemCallback;
import app.training.views.ResultOptionListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a result dialog shows: its texts, button labels, the kind of screen and its level, and the
 * actions its buttons run; a satisfaction dialog also has its answers and whom it tells. Compiled Kotlin callers pass all 23 values plus a mask whose bit n set
 * means value n takes its default.
 */
public final class ResultData {
    private String title;
    private String subtitle;
    private String text1;
    private String text2;
    private String text3;
    private String textButton1;
    private String textButton2;
    private String textButton3;
    private boolean cancelable;
    private TypeResultScreen type;
    private LevelResultScreen level;
    private PollItemCallback listener1;
    private PollItemCallback closeAction;
    private ResultOptionListener listenerOption;
    private java.util.List<Satisfaction> satisfactions;
    private dialog.SatisfactionCallback satisfactionListener;

    public ResultData() {
        // The mask 8388607 is 2^23 − 1, every bit from 0 to 22 set, so this gives cancelable true,
        // type DOUBLE_TEXT, level SUCCESS and null everywhere else.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
    }

    public ResultData(String title, String subtitle, String text1, String text2, String text3, String textButton1, String textButton2, String textButton3, Object slot8, Object slot9, Object slot10, Object slot11, Object slot12, Object slot13, Object slot14, boolean cancelable, TypeResultScreen type, LevelResultScreen level) {
        // The mask 8126464 is 2^23 − 2^18, bits 18 to 22 only, so cancelable, type and level are
        // kept exactly as passed and the three callbacks start null.
        this(title, subtitle, text1, text2, text3, textButton1, textButton2, textButton3, slot8, slot9, slot10, slot11, slot12, slot13, slot14, cancelable, type, level, null, null, null, null, null, 8126464, null);
    }

    /**
     * Slots 8 to 14, 18 and 22 are filled by no caller and kept by no field.
     */
    public ResultData(String title, String subtitle, String text1, String text2, String text3, String textButton1, String textButton2, String textButton3, Object slot8, Object slot9, Object slot10, Object slot11, Object slot12, Object slot13, Object slot14, boolean cancelable, TypeResultScreen type, LevelResultScreen level, Object slot18, PollItemCallback listener1, PollItemCallback closeAction, ResultOptionListener listenerOption, Object slot22, int defaults, DefaultConstructorMarker marker) {
        this.title = title;
        this.subtitle = subtitle;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.textButton1 = textButton1;
        this.textButton2 = textButton2;
        this.textButton3 = textButton3;
        // With bit 15 set cancelable is forced true even when false is passed, for example a mask
        // of 1 << 15 with false still gives true; with the bit clear the passed flag is kept.
        this.cancelable = (defaults & (1 << 15)) != 0 || cancelable;
        // Bit 16 picks DOUBLE_TEXT; without it a passed null type stays null.
        this.type = (defaults & (1 << 16)) != 0 ? TypeResultScreen.DOUBLE_TEXT : type;
        // Bit 17 picks SUCCESS, by the same rule as type.
        this.level = (defaults & (1 << 17)) != 0 ? LevelResultScreen.SUCCESS : level;
        // The callbacks take no default from the mask because bits 19 to 21 are never read, so an
        // omitted listener is simply null.
        this.listener1 = listener1;
        this.closeAction = closeAction;
        this.listenerOption = listenerOption;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getTextButton1() {
        return textButton1;
    }

    public void setTextButton1(String textButton1) {
        this.textButton1 = textButton1;
    }

    public String getTextButton2() {
        return textButton2;
    }

    public void setTextButton2(String textButton2) {
        this.textButton2 = textButton2;
    }

    public String getTextButton3() {
        return textButton3;
    }

    public void setTextButton3(String textButton3) {
        this.textButton3 = textButton3;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public TypeResultScreen getType() {
        return type;
    }

    public void setType(TypeResultScreen type) {
        this.type = type;
    }

    public LevelResultScreen getLevel() {
        return level;
    }

    public void setLevel(LevelResultScreen level) {
        this.level = level;
    }

    public PollItemCallback getListener1() {
        return listener1;
    }

    public void setListener1(PollItemCallback listener1) {
        this.listener1 = listener1;
    }

    public PollItemCallback getCloseAction() {
        return closeAction;
    }

    public void setCloseAction(PollItemCallback closeAction) {
        this.closeAction = closeAction;
    }

    public ResultOptionListener getListenerOption() {
        return listenerOption;
    }

    public void setListenerOption(ResultOptionListener listenerOption) {
        this.listenerOption = listenerOption;
    }

    public java.util.List<Satisfaction> getSatisfactions() {
        return satisfactions;
    }

    /**
     * No constructor sets this list. The satisfaction factory fills it with three answers in the
     * order no, second action, yes, which differs from its parameter order.
     */
    public void setSatisfactions(java.util.List<Satisfaction> satisfactions) {
        this.satisfactions = satisfactions;
    }

    public dialog.SatisfactionCallback getSatisfactionListener() {
        return satisfactionListener;
    }

    /**
     * Set only through this setter; it stays null for dialogs built by the constructors alone.
     */
    public void setSatisfactionListener(dialog.SatisfactionCallback satisfactionListener) {
        this.satisfactionListener = satisfactionListener;
    }
}

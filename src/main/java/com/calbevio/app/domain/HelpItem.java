/*
 * Describes one row of a help list: its type (header, question, answer or contact row), a message
 * resource id that doubles as its id, and its expansion state.
 */
package com.calbevio.app.domain;

public class HelpItem {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_QUESTION = 1;
    public static final int ITEM_TYPE_ANSWER = 2;
    public static final int ITEM_TYPE_CONTACT_US = 3;

    public final int mType;
    public final int mMessageResId;
    private final boolean mExpandable;
    private final boolean mSubItem;
    private boolean mExpanded;

    public HelpItem(int type, int messageResId) {
        this(type, messageResId, true, false);
    }

    /**
     * Only question items are expandable, whatever the expanded flag says; the shorter constructor
     * starts items expanded and not as sub-items, e.g. new HelpItem(ITEM_TYPE_ANSWER, id) is
     * expanded but not expandable.
     */
    public HelpItem(int type, int messageResId, boolean expanded, boolean isSubItem) {
        mType = type;
        mMessageResId = messageResId;
        mExpandable = mType == ITEM_TYPE_QUESTION;
        mExpanded = expanded;
        mSubItem = isSubItem;
    }
    
    public int getId() {
        return mMessageResId;
    }
    
    public boolean isExpandable() {
        return mExpandable;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public boolean isSubItem() {
        return mSubItem;
    }
}

/*
 * Holds a reference entry made of an id, a family name and a description, compared by id alone.
 */
package com.calbevio.app.domain.user;

import android.text.TextUtils;

public class Reference {

    private String referenceId;
    private String familyName;
    private String description;

    public void setReferenceId(String id) {
        this.referenceId = id;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        // References are equal when their ids match, with two null ids counting as equal; other
        // types fall back to Object.equals.
        if (obj instanceof Reference) {
            return TextUtils.equals(((Reference) obj).getReferenceId(), this.referenceId);
        }
        return super.equals(obj);
    }
}

/*
 * Holds one child's id, gender string, birthdate and age, with equality defined by id alone.
 */
package com.calbevio.app.domain.user;

import android.text.TextUtils;

import java.util.Date;

public class Child {

    private String childId;
    private String gender;
    private Date birthdate;
    private int age;

    public void setChildId(String id) {
        this.childId = id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getChildId() {
        return this.childId;
    }

    public String getGender() {
        return this.gender;
    }

    public Date getBirthdate() {
        return this.birthdate;
    }

    public int getAge() {
        return this.age;
    }

    /**
     * Matches exact lowercase strings, so a null or unrecognized gender makes both isBoy and
     * isGirl return false.
     */
    public boolean isBoy() {
        return "male".equals(this.gender);
    }

    public boolean isGirl() {
        return "female".equals(this.gender);
    }

    @Override
    public boolean equals(Object obj) {
        // Two children are equal when their ids match, and TextUtils.equals treats two null ids as
        // equal; any other type falls back to Object.equals.
        if (obj instanceof Child) {
            return TextUtils.equals(((Child) obj).getChildId(), this.childId);
        }
        return super.equals(obj);
    }
}

/*
 * Holds the criteria a user searches with: which kinds of carer, which care patterns, distance and
 * child-age limits, number of children, preferred gender and languages, a weekly schedule and a
 * care location. Fields mix primitive and boxed types, and that choice decides whether unset can
 * be told apart from false or zero. Every setter stores its argument unchanged.
 */
package com.calbevio.app.domain.user;

import java.util.List;

public class SearchPreferences {

    /**
     * These are primitives, so they default to false, and an unset value cannot be told apart from
     * a deliberate false.
     */
    private boolean lookingForBabysitters;
    private boolean lookingForChildminders;
    /**
     * Boxed, so null marks a care pattern that was never chosen.
     */
    private Boolean lookingForOccasionalCare;
    private Boolean lookingForRegularCare;
    private Boolean lookingForAfterSchoolCare;

    /**
     * Primitive ints default to 0, and nothing here checks that minChildAge is not above
     * maxChildAge.
     */
    private int maxDistance;

    private int minChildAge;
    private int maxChildAge;
    /**
     * Boxed, so it may be null when never set, and unboxing it directly would then throw
     * NullPointerException.
     */
    private Integer maxNumChildren;

    private String lookingForGender;
    private List<Language> lookingForLanguages;

    /**
     * Typed as SearchAvailability, so a FosterAvailability cannot be assigned here even though
     * both decode the same way.
     */
    private SearchAvailability availability;
    private FosterLocation fosterLocation;

    public void setLookingForBabysitters(boolean lookingForBabysitters) {
        this.lookingForBabysitters = lookingForBabysitters;
    }

    public void setLookingForChildminders(boolean lookingForChildminders) {
        this.lookingForChildminders = lookingForChildminders;
    }

    public void setLookingForOccasionalCare(Boolean lookingForOccasionalCare) {
        this.lookingForOccasionalCare = lookingForOccasionalCare;
    }

    public void setLookingForRegularCare(Boolean lookingForRegularCare) {
        this.lookingForRegularCare = lookingForRegularCare;
    }

    public void setLookingForAfterSchoolCare(Boolean lookingForAfterSchoolCare) {
        this.lookingForAfterSchoolCare = lookingForAfterSchoolCare;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setAvailability(SearchAvailability availability) {
        this.availability = availability;
    }

    public void setMinChildAge(int minChildAge) {
        this.minChildAge = minChildAge;
    }

    public void setMaxChildAge(int maxChildAge) {
        this.maxChildAge = maxChildAge;
    }

    public void setMaxNumChildren(Integer maxNumChildren) {
        this.maxNumChildren = maxNumChildren;
    }

    public boolean isLookingForBabysitters() {
        return lookingForBabysitters;
    }

    public boolean isLookingForChildminders() {
        return lookingForChildminders;
    }

    public Boolean isLookingForOccasionalCare() {
        return lookingForOccasionalCare;
    }

    public Boolean isLookingForRegularCare() {
        return lookingForRegularCare;
    }

    public Boolean isLookingForAfterSchoolCare() {
        return lookingForAfterSchoolCare;
    }

    /**
     * Checks for null before unboxing: null gives false, Boolean.TRUE gives true and Boolean.FALSE
     * gives false.
     */
    public boolean getSafeLookingForOccasionalCare() {
        return (lookingForOccasionalCare != null && lookingForOccasionalCare);
    }

    public boolean getSafeLookingForAfterSchoolCare() {
        return (lookingForAfterSchoolCare != null && lookingForAfterSchoolCare);
    }

    public boolean getSafeLookingForRegularCare() {
        return (lookingForRegularCare != null && lookingForRegularCare);
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public SearchAvailability getAvailability() {
        return availability;
    }

    public int getMinChildAge() {
        return minChildAge;
    }

    public int getMaxChildAge() {
        return maxChildAge;
    }

    public Integer getMaxNumChildren() {
        return maxNumChildren;
    }

    public FosterLocation getFosterLocation() {
        return fosterLocation;
    }

    public void setFosterLocation(FosterLocation location) {
        this.fosterLocation = location;
    }

    public String getLookingForGender() {
        return lookingForGender;
    }

    public void setLookingForGender(String gender) {
        this.lookingForGender = gender;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible here.
     */
    public List<Language> getLookingForLanguages() {
        return lookingForLanguages;
    }

    public void setLookingForLanguages(List<Language> lookingForLanguages) {
        this.lookingForLanguages = lookingForLanguages;
    }
}

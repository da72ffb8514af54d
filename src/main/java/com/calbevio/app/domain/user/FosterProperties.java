/*
 * Collects the profile attributes a foster offers: kinds of availability and a start date, where
 * care can happen, experience, languages, rate, chores, smoking, occupation and a weekly schedule.
 * Most yes/no attributes are boxed Booleans so that null can mean never set. Each such flag has an
 * is... getter that returns the raw, possibly null value, and most also have a getSafe... getter
 * that reduces it to a primitive through BooleanUtils. Every setter stores its argument as given,
 * with no validation or copying.
 */
package com.calbevio.app.domain.user;

import com.calbevio.app.util.BooleanUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FosterProperties {

    /**
     * Null in these fields means the value was never set; unboxing a null Boolean throws
     * NullPointerException, which is why the getSafe... readers exist.
     */
    private Boolean availableAfterSchool;
    private Boolean availableOccasionally;
    private Boolean availableRegularly;

    private Date availableFromDate;

    /**
     * Unlike the other boxed flags, the two location flags have no getSafe... reader, so callers
     * that unbox them must handle null themselves.
     */
    private Boolean locationMyPlace;
    private Boolean locationChildPlace;

    private Boolean experienced;
    private Boolean educated;
    private Boolean hasReferences;
    /**
     * Kept as free text; nothing here parses or range-checks it.
     */
    private String yearsOfExperience;
    /**
     * Keys are plain strings, and the map is stored as given, so later changes a caller makes to
     * that map show up here.
     */
    private HashMap<String, Boolean> ageGroupExperience;
    private List<Language> languages;
    /**
     * Stored as a string like yearsOfExperience, so no numeric format is enforced here.
     */
    private String averageHourlyRate;
    private FosterChores fosterChores;
    private Boolean smoker;
    private Language nativeLanguage;

    /**
     * Typed as the concrete FosterAvailability, so the schedule lives in the foster-specific
     * fields.
     */
    private FosterAvailability availability;

    private Occupation occupation;

    public void setAvailableAfterSchool(Boolean afterSchool) {
        this.availableAfterSchool = afterSchool;
    }

    public void setAvailableOccasionally(Boolean occasionally) {
        this.availableOccasionally = occasionally;
    }

    public void setAvailableRegularly(Boolean regularly) {
        this.availableRegularly = regularly;
    }

    public void setExperienced(Boolean experienced) {
        this.experienced = experienced;
    }

    public void setEducated(Boolean educated) {
        this.educated = educated;
    }

    public void setHasReferences(Boolean references) {
        this.hasReferences = references;
    }

    public void setYearsOfExperience(String experienceYears) {
        this.yearsOfExperience = experienceYears;
    }

    public void setAgeGroupExperience(HashMap<String, Boolean> ageGroups) {
        this.ageGroupExperience = ageGroups;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public void setAverageHourlyRate(String hourlyRate) {
        this.averageHourlyRate = hourlyRate;
    }

    public void setSmoker(Boolean smoker) {
        this.smoker = smoker;
    }

    public void setNativeLanguage(Language nativeLanguage) {
        this.nativeLanguage = nativeLanguage;
    }

    public void setFosterChores(FosterChores fosterChores) {
        this.fosterChores = fosterChores;
    }

    public void setAvailability(FosterAvailability availability) {
        this.availability = availability;
    }

    public Boolean isAvailableAfterSchool() {
        return this.availableAfterSchool;
    }

    public Boolean isAvailableOccasionally() {
        return this.availableOccasionally;
    }

    public Boolean isAvailableRegularly() {
        return this.availableRegularly;
    }

    public Boolean isExperienced() {
        return this.experienced;
    }

    public Boolean isEducated() {
        return this.educated;
    }

    public Boolean isHasReferences() {
        return this.hasReferences;
    }

    /**
     * Each getSafe... method passes the boxed field to BooleanUtils.getSafeValue and never unboxes
     * it directly.
     */
    public boolean getSafeAvailableAfterSchool() {
        return BooleanUtils.getSafeValue(this.availableAfterSchool);
    }

    public boolean getSafeAvailableOccasionally() {
        return BooleanUtils.getSafeValue(this.availableOccasionally);
    }

    public boolean getSafeAvailableRegularly() {
        return BooleanUtils.getSafeValue(this.availableRegularly);
    }

    public boolean getSafeExperienced() {
        return BooleanUtils.getSafeValue(this.experienced);
    }

    public boolean getSafeEducated() {
        return BooleanUtils.getSafeValue(this.educated);
    }

    public boolean getSafeHasReferences() {
        return BooleanUtils.getSafeValue(this.hasReferences);
    }

    public String getYearsOfExperience() {
        return this.yearsOfExperience;
    }

    public HashMap<String, Boolean> getAgeGroupExperience() {
        return this.ageGroupExperience;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<Language> getLanguages() {
        return this.languages;
    }

    public String getAverageHourlyRate() {
        return this.averageHourlyRate;
    }

    public Boolean isSmoker() {
        return this.smoker;
    }

    public boolean getSafeSmoker() {
        return BooleanUtils.getSafeValue(this.smoker);
    }

    public Language getNativeLanguage() {
        return this.nativeLanguage;
    }

    public FosterChores getFosterChores() {
        return this.fosterChores;
    }

    public FosterAvailability getAvailability() {
        return this.availability;
    }

    public Boolean isLocationMyPlace() {
        return locationMyPlace;
    }

    public void setLocationMyPlace(Boolean locationMyPlace) {
        this.locationMyPlace = locationMyPlace;
    }

    public Boolean isLocationChildPlace() {
        return locationChildPlace;
    }

    public void setLocationChildPlace(Boolean locationChildPlace) {
        this.locationChildPlace = locationChildPlace;
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public void setOccupation(Occupation occupation) {
        this.occupation = occupation;
    }

    public Date getAvailableFromDate() {
        return availableFromDate;
    }

    public void setAvailableFromDate(Date availableFromDate) {
        this.availableFromDate = availableFromDate;
    }
}

/*
 * Holds per-country configuration as plain mutable fields: feature flags, language choices,
 * subscriptions, payment methods, hourly-rate options, minimum ages, avatar example links and a
 * brand code. Apart from is(), every method is a direct getter or setter, so values are only as
 * complete as whatever filled them. All reference-typed fields, including the Boolean flags, start
 * null.
 */
package com.calbevio.app.domain;

import com.calbevio.app.domain.payment.PaymentMethod;
import com.calbevio.app.domain.payment.Subscription;
import com.calbevio.app.domain.user.Language;

import java.util.LinkedHashMap;
import java.util.List;

public class CountrySettings {

    /**
     * Primitive, so it reads false until set.
     */
    private boolean showChildminders;
    /**
     * These wrapper Booleans stay null when unset, and unboxing showMapBackend(), usePostalCodes()
     * or useProvinces() straight into a boolean then throws a NullPointerException.
     */
    private Boolean showMapBackend;
    private Boolean usePostalCodes;
    private Boolean useProvinces;
    private List<Language> languageKnowledgeOptions;
    private List<Language> nativeLanguageOptions;
    private String contactUrl;
    private List<Subscription> subscriptions;
    private List<PaymentMethod> paymentMethods;
    /**
     * LinkedHashMap keeps keys in insertion order, so iterating returns the options in the order
     * they were added.
     */
    private LinkedHashMap<String, String> hourlyRateOptions;
    /**
     * Integer rather than int, so a missing minimum age reads as null instead of 0.
     */
    private Integer babysitterMinAge;
    private Integer childminderMinAge;
    private List<String> avatarExamplesUrls;
    private BrandCode brandCode;

    public boolean shouldShowChildminders() {
        return showChildminders;
    }

    public void setShowChildminders(boolean showChildminders) {
        this.showChildminders = showChildminders;
    }

    public Boolean showMapBackend() {
        return showMapBackend;
    }

    public void setShowMapBackend(Boolean showMapBackend) {
        this.showMapBackend = showMapBackend;
    }

    public Boolean usePostalCodes() {
        return usePostalCodes;
    }

    public void setUsePostalCodes(Boolean usePostalCodes) {
        this.usePostalCodes = usePostalCodes;
    }

    public Boolean useProvinces() {
        return useProvinces;
    }

    public void setUseProvinces(Boolean useProvinces) {
        this.useProvinces = useProvinces;
    }

    public List<Language> getLanguageKnowledgeOptions() {
        return languageKnowledgeOptions;
    }

    public void setLanguageKnowledgeOptions(List<Language> languageKnowledgeOptions) {
        this.languageKnowledgeOptions = languageKnowledgeOptions;
    }

    public List<Language> getNativeLanguageOptions() {
        return nativeLanguageOptions;
    }

    public void setNativeLanguageOptions(List<Language> nativeLanguageOptions) {
        this.nativeLanguageOptions = nativeLanguageOptions;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public LinkedHashMap<String, String> getHourlyRateOptions() {
        return hourlyRateOptions;
    }

    public void setHourlyRateOptions(LinkedHashMap<String, String> hourlyRateOptions) {
        this.hourlyRateOptions = hourlyRateOptions;
    }

    public Integer getBabysitterMinAge() {
        return babysitterMinAge;
    }

    public void setBabysitterMinAge(Integer babysitterMinAge) {
        this.babysitterMinAge = babysitterMinAge;
    }

    public Integer getChildminderMinAge() {
        return childminderMinAge;
    }

    public void setChildminderMinAge(Integer childminderMinAge) {
        this.childminderMinAge = childminderMinAge;
    }

    public List<String> getAvatarExamplesUrls() {
        return avatarExamplesUrls;
    }

    public void setAvatarExamplesUrls(List<String> avatarExamplesUrls) {
        this.avatarExamplesUrls = avatarExamplesUrls;
    }

    public BrandCode getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(BrandCode brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Calls equals on the stored value, so a brand code must be set before this is used; a null
     * argument simply returns false. Enum equality is identity, so is(BrandCode.NL) is true only
     * when the stored constant is NL.
     */
    public boolean is(BrandCode brandCode) {
        return getBrandCode().equals(brandCode);
    }

    public enum BrandCode {
        AR,
        BE,
        BR,
        CO,
        DK,
        FI,
        IT,
        MX,
        NL,
        NO,
        ES,
        CH,
        CA,
        MY,
        IN
    }
}

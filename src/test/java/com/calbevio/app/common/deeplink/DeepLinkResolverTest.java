/*
 * Checks that DeepLinkResolver, built on the Robolectric application context, maps shipped URLs to
 * a country and a link type, and that it maps a foreign host to NONE. It also checks that
 * registration links split into a country code, a user id and a token. Each test calls one shared
 * resolver and compares the enum fields of the returned DeepLinkInfo.
 */
package com.calbevio.app.common.deeplink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * DeepLinkResolver as AppModule builds it: on the application context, reading the shipped
 * res/raw/deep_links.json.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkResolverTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own resolver,
     * loaded from the raw resource again.
     */
    private final DeepLinkResolver mResolver = new DeepLinkResolver(RuntimeEnvironment.getApplication());

    @Test
    public void shippedPatternsResolveEachLinkTypeAndCountry() {
        assertResolves("https://www.calbevio.nl/babysitters/2001", DeepLinkCountry.NL, DeepLinkType.PROFILE);
        assertResolves("https://www.calbevio.it/account/settings", DeepLinkCountry.IT, DeepLinkType.SETTINGS);
        // The avatar link ends in a slash, so the shipped pattern must accept a trailing slash as
        // well.
        assertResolves("https://www.calbevio.es/account/avatar/", DeepLinkCountry.ES, DeepLinkType.AVATAR);
        assertResolves("https://www.calbevio.be/password/reset/a1b2c3", DeepLinkCountry.BE, DeepLinkType.PASSWORD);
        assertResolves("https://www.calbevio.no/registration/2001/t0ken", DeepLinkCountry.NO, DeepLinkType.REGISTRATION);
    }

    @Test
    public void unrelatedUrlResolvesToNone() {
        assertResolves("https://www.example.com/babysitters/2001", DeepLinkCountry.NONE, DeepLinkType.NONE);
    }

    @Test
    public void registrationLinkGivesCountryCodeUserIdAndToken() {
        // Country code "no" comes from the host's suffix, user id "2001" from the first segment
        // after registration, and "t0ken" from the second.
        String url = "https://www.calbevio.no/registration/2001/t0ken";
        assertEquals("no", mResolver.getCountryCodeFromRegistrationUrl(url));
        assertEquals("2001", mResolver.getUserIdFromRegistrationUrl(url));
        assertEquals("t0ken", mResolver.getTokenCodeFromRegistrationUrl(url));
    }

    /**
     * The URL is the assertion message, so a failure names the link that resolved wrongly; the
     * type is compared before the country.
     */
    private void assertResolves(String url, DeepLinkCountry country, DeepLinkType type) {
        DeepLinkInfo info = mResolver.resolve(url);
        assertEquals(url, type, info.type);
        assertEquals(url, country, info.country);
    }
}

/*
 * Holds one payment issuer as an id and a display name, and maps the id to a bundled drawable for
 * its logo. The id is matched against a fixed set of four-digit string codes, and the name plays
 * no part in that lookup.
 */
package com.calbevio.app.domain.payment;

import com.calbevio.app.R;

public class PaymentIssuer {

    /**
     * Issuer ids are compared as exact strings, so leading zeros are part of the id and an integer
     * form of the same digits would not match.
     */
    private static final String sIdIng = "0721";
    private static final String sIdTriodosBank = "0511";
    private static final String sIdAsn = "0761";
    private static final String sIdSns = "0751";
    private static final String sIdRegiobank = "0771";
    private static final String sIdAbnAmro = "0031";
    private static final String sIdRabobank = "0021";
    private static final String sIdVanLanschot = "0161";
    private static final String sIdBunq = "0802";
    private static final String sIdKnab = "0801";

    private String issuerId;
    private String name;

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(final String issuerId) {
        this.issuerId = issuerId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * issuerId must be set first, because a switch on a null String throws NullPointerException;
     * an id outside the list returns 0, which is never a valid Android resource id.
     */
    public int getIconResId() {
        switch (this.issuerId) {
            case sIdIng:
                return R.drawable.issuer_ing;
            case sIdTriodosBank:
                return R.drawable.issuer_triodos;
            case sIdAsn:
                return R.drawable.issuer_asn;
            case sIdSns:
                return R.drawable.issuer_sns;
            case sIdRegiobank:
                return R.drawable.issuer_regiobank;
            case sIdAbnAmro:
                return R.drawable.issuer_abnamro;
            case sIdRabobank:
                return R.drawable.issuer_rabobank;
            case sIdVanLanschot:
                return R.drawable.issuer_vanlanschot;
            case sIdBunq:
                return R.drawable.issuer_bunq;
            case sIdKnab:
                return R.drawable.issuer_knab;
            default:
                return 0;
        }
    }
}

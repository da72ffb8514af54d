/*
 * Describes one payment option: a code that picks its icon, a method string that classifies it, a
 * display name and an optional list of issuers. The predicates and the icon lookup read only these
 * stored strings, so a method is classified by whatever the setters last received.
 */
package com.calbevio.app.domain.payment;

import com.calbevio.app.R;

import java.util.List;

public class PaymentMethod {

    /**
     * Codes pick the icon in getIconResId, while the method strings below feed the is... checks;
     * the two sets are independent, so code and method are set separately.
     */
    private static final String sCodeIdeal = "ideal";
    private static final String sCodeMastercard = "mc";
    private static final String sCodeVisa = "visa";
    private static final String sCodePaypal = "paypal";
    private static final String sCodeAmericanExpress = "amex";
    private static final String sCodeSepa = "sepa";

    private static final String sMethodCreditcard = "creditcard";
    private static final String sMethodIdeal = "ideal";
    private static final String sMethodPaypal = "paypal";
    private static final String sMethodSepa = "sepa";

    private String code;
    private String name;
    private String method;
    private List<PaymentIssuer> issuers;

    public String getCode() {
        return this.code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * The constant is the receiver of equals, so a null method yields false rather than an
     * exception.
     */
    public boolean isCreditcard() {
        return sMethodCreditcard.equals(getMethod());
    }

    /**
     * Returns false for both a null and an empty list.
     */
    public boolean hasIssuers() {
        return (this.issuers != null && this.issuers.size() > 0);
    }

    public boolean isPaypal() {
        return sMethodPaypal.equals(getMethod());
    }

    public boolean isSepa() {
        return sMethodSepa.equals(getMethod());
    }

    public int getIconResId() {
        // The null guard is needed because a switch on a null String throws NullPointerException;
        // matching is case-sensitive, and unmatched codes give 0.
        if (this.code != null) {
            switch (this.code) {
                case sCodeAmericanExpress:
                    return R.drawable.payment_method_amex;
                case sCodeIdeal:
                    return R.drawable.payment_method_ideal;
                case sCodeMastercard:
                    return R.drawable.payment_method_mastercard;
                case sCodePaypal:
                    return R.drawable.payment_method_paypal;
                case sCodeSepa:
                    return R.drawable.payment_method_sepa;
                case sCodeVisa:
                    return R.drawable.payment_method_visa;
                default:
                    return 0;
            }
        }
        return 0;
    }

    public String getMethod() {
        return this.method;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public List<PaymentIssuer> getIssuers() {
        return this.issuers;
    }

    public void setIssuers(final List<PaymentIssuer> issuers) {
        this.issuers = issuers;
    }
}

package com.calbevio.app.domain.user;

/**
 * A language option: ISO code, English name, name in the language itself and whether it is one of
 * the commonly chosen languages.
 */
public class Language {

    private String code;
    private String name;
    private String localName;
    private boolean common;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public boolean isCommon() {
        return common;
    }

    public void setCommon(boolean common) {
        this.common = common;
    }
}

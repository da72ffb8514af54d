/*
 * Lists the occupation categories a foster profile can hold.
 */
package com.calbevio.app.domain.user;

public enum Occupation {
    scholar,
    student,
    intern,
    employed,
    unemployed,
    householder,
    retired
}

/*
 * Public string fields with no logic, all null until set; cardNum is held as text, not a number.
 */
package app.client.mobile.main.patient.model;

/**
 * A medical card: its type name, the hospital or area that issued it, and its number.
 */
public class CardInfo {
    public String cardTypeName;
    public String hospital;
    public String area;
    public String cardNum;
}

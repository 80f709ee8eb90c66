/*
 * Plain holder pairing a long option-type id with its name.
 */
package app.base.core.main.medical.model;

public class MedicalOptionType {
    public long medicalOptTypeId;
    public String medicalOptTypeName;
}

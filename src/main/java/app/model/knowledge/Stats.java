/*
 * Response wrapper whose list field holds the MedicalOptionType entries.
 */
package app.model.knowledge;

import java.util.List;

import app.base.core.main.medical.model.MedicalOptionType;

/**
 * The medical option types.
 */
public class Stats {
    public List<MedicalOptionType> list;
}

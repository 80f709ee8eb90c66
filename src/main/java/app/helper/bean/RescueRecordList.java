/*
 * Declares no fields, so instances hold no record data themselves.
 */
package app.helper.bean;

public class RescueRecordList {
}

/*
 * Declares no fields, so an instance carries no result data itself.
 */
package app.helper.bean;

public class CallRescueResult {
}

/*
 * Extension data for a helper, all set at once by the constructor. After the id, name and mobile,
 * the parameters come as firstNumber, firstText, secondText and secondNumber, so the two numbers
 * sit at opposite ends and not next to their texts.
 */
package app.helper.bean;

public class UpsertHelperExtensionRequest {
    public long helperId;
    public String helperName;
    public String mobile;
    public double firstNumber;
    public String firstText;
    public String secondText;
    public double secondNumber;

    public UpsertHelperExtensionRequest(long helperId, String helperName, String mobile, double firstNumber, String firstText, String secondText, double secondNumber) {
        this.helperId = helperId;
        this.helperName = helperName;
        this.mobile = mobile;
        this.firstNumber = firstNumber;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondNumber = secondNumber;
    }
}

package app.helper.bean;

public class CurrentRescue {
    public long rescueId;
    public long docId;
    public int rescueStatus;
}

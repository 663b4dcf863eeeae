// vivo push SDK's tag/topic list command: command code, type and the package it is for.
package command;

import java.util.ArrayList;

public class ListCommand {
    public ArrayList<String> items;
    public int typeCode;
    public String configKey;
    public String configValue;
    public String requestId;
    public int commandCode;
    public int listType;
    public String packageName;

    public ListCommand(int commandCode, int listType, String packageName) {
        this.commandCode = commandCode;
        this.listType = listType;
        this.packageName = packageName;
    }
}

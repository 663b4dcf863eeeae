// Smack's CommonPacketExtension as MiPush uses it: an XML element with attributes, text and children.
package app.network;

import java.util.List;

public class PacketExtension {
    public String elementName;
    public String namespace;
    public String[] attributeNames;
    public String[] attributeValues;
    public String text;
    public List<PacketExtension> children;
}

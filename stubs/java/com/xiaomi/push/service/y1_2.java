// MiPush's CommonPacketExtensionProvider under its obfuscated name: reads one XML element, with its
// attributes, text and child elements, into a PacketExtension.
package com.xiaomi.push.service;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

import app.network.PacketExtension;

public class y1_2 {
    public static PacketExtension a(XmlPullParser parser) throws IOException, XmlPullParserException {
        PacketExtension extension = new PacketExtension();
        extension.elementName = parser.getName();
        extension.namespace = parser.getNamespace();
        int count = parser.getAttributeCount();
        extension.attributeNames = new String[count];
        extension.attributeValues = new String[count];
        for (int i = 0; i < count; i++) {
            extension.attributeNames[i] = parser.getAttributeName(i);
            extension.attributeValues[i] = parser.getAttributeValue(i);
        }
        ArrayList<PacketExtension> children = new ArrayList<>();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                children.add(a(parser));
            } else if (event == XmlPullParser.TEXT) {
                extension.text = parser.getText().trim();
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        extension.children = children.isEmpty() ? null : children;
        return extension;
    }
}

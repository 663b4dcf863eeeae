// Stand-in for vivo push's check node in the message chain; the stand-in passes every message.
package app.message;

import app.camera.quirks.AppRuntimeHelper;
import chain.MessageChain;

public final class CheckNode extends MessageNode {
    public CheckNode(String name, AppRuntimeHelper message, MessageChain chain) {
        super(name, message, chain);
    }

    @Override
    public int checkMessage(AppRuntimeHelper message) {
        return 0;
    }
}

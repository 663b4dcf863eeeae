/*
 * A node that always passes, so a chain containing only such nodes runs to the end and dispatches.
 */
package app.message;

import chain.MessageChain;

import app.camera.quirks.AppRuntimeHelper;

/**
 * 始终放行的消息节点, 用于驱动消息链走通
 */
public final class PassThroughNode extends MessageNode {
    /**
     * Set by callers.
     */
    public long elapsed;//序列化时作为耗时输出

    public PassThroughNode(String name, AppRuntimeHelper message, MessageChain chain) {
        super(name, message, chain);
    }

    @Override
    public final int checkMessage(AppRuntimeHelper appRuntimeHelper) {
        return 0;
    }

    @Override
    public final synchronized String toJson() {
        // Reports elapsed, zero unless set, instead of execute's measured time.
        this.cost = this.elapsed;
        return super.toJson();
    }
}

package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

public final class UplinkServiceHandler implements Function1 {
    public final GuliUplinkService uplinkService;
    public final int kind;

    public UplinkServiceHandler(GuliUplinkService service, int kind) {
        this.kind = kind;
        this.uplinkService = service;
    }

    /**
     * The argument must be a Function0 or the cast throws. Kind 0 posts the task through
     * postToHandler, and any other kind uses flushInService.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 task = (kotlin.jvm.functions.Function0) obj;
        switch (kind) {
            case 0:
                return GuliUplinkService.postToHandler(this.uplinkService, task);
            default:
                return GuliUplinkService.flushInService(this.uplinkService, task);
        }
    }
}

/*
 * Process-wide event bus built on one serialized PublishProcessor. post pushes any object in, and
 * toFlowable filters the stream by class, so a subscriber sees only instances of its type.
 * Subscribers get only events posted after they subscribe.
 */
package com.solnolia.app.lib.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 事件总线：post 的对象发给订阅了它类型的所有订阅者
 */
public class RxBus {

    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized lets post be called from several threads at once.
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    private static class RxBusHolder {
        /**
         * The holder class delays creating the instance until getDefault is first called.
         */
        private static final RxBus sInstance = new RxBus();
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}

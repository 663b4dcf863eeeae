/*
 * The constructor sets up a lazily resolved transport from Firelog, and each log call encodes a
 * LogRecord built from the request held by the given object, then sends the bytes as a
 * very-low-priority Event. Firelog.init runs before the encoding-specific instance is requested.
 * The log method resolves the transport, checks config, then turns off the options, attaches
 * ClientInfo and encodes through a freshly registered handler table.
 */
package app.collect;

import android.content.Context;

import com.google.firebase.components.Lazy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Objects;

import destination.Encoding;
import encoder.Encoder;
import encoder.EncodingException;
import encoder.ServiceConfig;
import event.Event;
import event.Format;
import event.Priority;
import network.NetworkRequest;
import request.RequestOptions;
import runtime.Firelog;
import runtime.Transport;
import util.ProviderFactory;

public final class LogUploader implements FirelogSink {

    public final FirelogConfig config;
    public final Lazy provider;

    public LogUploader(Context context, FirelogConfig firelogConfig) {
        this.config = firelogConfig;
        Encoding encoding = Encoding.instance;
        Firelog.init(context);
        com.xiaomi.push.service.p0_2 forEncoding = Firelog.instance().forEncoding(encoding);
        // When json is a supported format, a Lazy with factory argument 4 is created but not kept.
        if (Encoding.supportedFormats.contains(new Format("json"))) {
            new Lazy(new ProviderFactory(forEncoding, 4));
        }
        this.provider = new Lazy(new ProviderFactory(forEncoding, 5));
    }

    @Override
    public final void log(com.xiaomi.push.service.a1_2 channelManager) {
        Class<LogRecord> cls = LogRecord.class;
        Transport transport = (Transport) this.provider.get();
        // If config is null, this throws NullPointerException before any options are changed.
        Objects.requireNonNull(this.config);
        HandlerTable handlerTable = HandlerTable.FIRST;
        NetworkRequest networkRequest = (NetworkRequest) channelManager.b;
        ((RequestOptions) channelManager.c).enabled = false;
        ((RequestOptions) channelManager.c).explicitEnabled = Boolean.FALSE;
        // The options are switched off before ClientInfo is built from them and attached to the
        // request that LogRecord wraps.
        ClientInfo clientInfo = new ClientInfo((RequestOptions) channelManager.c);
        networkRequest.clientInfo = clientInfo;
        byte[] byteArray;
        try {
            HandlerTable.ensureInstance();
            LogRecord logRecord = new LogRecord(networkRequest);
            com.xiaomi.push.service.p0_2 registry = new com.xiaomi.push.service.p0_2(27);
            handlerTable.registerTypes(registry);
            // The writer gets shallow copies of the registry's two maps, and the first map is also
            // searched by class for the encoder.
            HashMap hashMap = new HashMap((HashMap) registry.b);
            HashMap hashMap2 = new HashMap((HashMap) registry.c);
            EncodingContext encodingContext = (EncodingContext) registry.d;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectWriter objectWriter = new ObjectWriter(byteArrayOutputStream, hashMap, hashMap2, encodingContext);
                Encoder encoder = (ServiceConfig) hashMap.get(cls);
                // If no encoder is registered for LogRecord, this throws EncodingException naming
                // the class.
                if (encoder == null) {
                    throw new EncodingException("No encoder for " + cls);
                }
                encoder.encode(logRecord, objectWriter);
            } catch (IOException unused) {
                // Write failures are ignored; whatever was written so far is sent.
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (UnsupportedEncodingException e2) {
            // The checked exception is rewrapped as unchecked, so log declares no checked
            // exceptions.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e2);
        }
        // The bytes are sent as one Event at Priority.VERY_LOW through the transport resolved at
        // the start.
        transport.send(new Event(byteArray, Priority.VERY_LOW));
    }
}

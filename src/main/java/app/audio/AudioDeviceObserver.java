/*
 * Recomputes audio capabilities whenever the watched content changes and pushes them to a
 * CapabilitiesReceiver. On every onChange, whatever selfChange says, it reads the receiver's
 * context, audio attributes and routed device, builds an AudioSupport from them and passes it to
 * the receiver's onChanged. The resolver and uri are only stored here.
 */
package app.audio;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Handler;

import playback.AudioAttrs;

import watch.CapabilitiesReceiver;

public final class AudioDeviceObserver extends ContentObserver {
    public final CapabilitiesReceiver callback;
    public final ContentResolver resolver;
    public final Uri uri;

    public AudioDeviceObserver(CapabilitiesReceiver receiver, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.callback = receiver;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        CapabilitiesReceiver receiver = this.callback;
        receiver.onChanged(AudioSupport.fromDevice((Context) receiver.context, (AudioAttrs) receiver.attributes, (AudioDeviceInfo) receiver.routedDevice));
    }
}

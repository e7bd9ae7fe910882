/*
 * Plays the host side of the overlay plug-in by hand, without a ServiceConnection. The constructor
 * first registers a receiver for the data and update actions, then creates PluginOverlayService
 * and keeps the binder its onBind returns. Every wrapper such as overlayName or setIntent goes
 * through call, which packs the token and arguments, transacts on that binder and returns the
 * reply ready to read. register hands this object to the service as its callback, so the service's
 * handleCommand transactions come back through onTransact and pile up as strings in commands.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import de.dortetia.aftrack.plugin.overlay.IOverlayOp;
import de.dortetia.aftrack.plugin.overlay.IPluginOverlayCommandHandler;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * The host app's part, as an example for this plug-in's host: it binds PluginOverlayService, talks
 * to it through binder transactions with IOverlayOp's codes, answers its handleCommand transactions
 * and keeps the commands and the PluginWindData broadcasts it receives.
 */
public class HostExample extends IPluginOverlayCommandHandler.CommandHandlerBinder {
    /**
     * call writes this as the interface token ahead of the arguments, where a receiving stub's
     * enforceInterface reads it.
     */
    static final String OVERLAY = "de.dortetia.aftrack.plugin.overlay.IOverlayOp";
    /**
     * Grows with every matching broadcast for the object's lifetime; tests clear it before a
     * request so they count only that request's broadcasts.
     */
    public final List<Intent> broadcasts = new ArrayList<Intent>();
    /**
     * One "id param description" string per callback, in order of arrival.
     */
    public final List<String> commands = new ArrayList<String>();
    public final ServiceController<PluginOverlayService> controller;
    public final IBinder overlay;

    public HostExample(Context context) {
        IntentFilter filter = new IntentFilter(PluginWindData.DATA_ACTION);
        filter.addAction(PluginWindData.UPDATE_ACTION);
        // Registered before the service is built, so nothing the service broadcasts from creation
        // on is missed.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter, Context.RECEIVER_EXPORTED);
        // Only onCreate runs here; onBind is then called directly, so the binder lives in this
        // process and transact reaches the service at once.
        controller = Robolectric.buildService(PluginOverlayService.class).create();
        overlay = controller.get().onBind(new Intent(context, PluginOverlayService.class));
    }

    /** Runs the main looper until the condition holds, 10 s at most. */
    public static boolean waitUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // 1000 rounds of a 10 ms sleep give the 10 s bound. The main looper is idled before each
        // check so posted work and broadcasts run first, and a timeout returns false instead of
        // throwing.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Arguments are written by runtime type: String, Long (a primitive long is boxed to Long), and
     * anything else is cast to IBinder, so an Integer argument fails with ClassCastException.
     */
    public Parcel call(int code, Object... arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(OVERLAY);
        for (Object argument : arguments) {
            if (argument instanceof String) {
                data.writeString((String) argument);
            } else if (argument instanceof Long) {
                data.writeLong((Long) argument);
            } else {
                data.writeStrongBinder((IBinder) argument);
            }
        }
        // Flags 0 make this a two-way call, so the reply is filled before transact returns.
        overlay.transact(code, data, reply, 0);
        // The reply is not recycled here, because the caller still reads its result from it.
        data.recycle();
        reply.setDataPosition(0);
        // Throws if the service wrote an exception; otherwise it steps past the no-exception
        // header, so the caller's next read gets the result.
        reply.readException();
        return reply;
    }

    public String overlayName() throws RemoteException {
        return call(IOverlayOp.TRANSACTION_getOverlayName).readString();
    }

    public int overlayType() throws RemoteException {
        return call(IOverlayOp.TRANSACTION_getOverlayType).readInt();
    }

    public boolean useOverlay() throws RemoteException {
        // The boolean travels as an int, with 1 meaning true.
        return call(IOverlayOp.TRANSACTION_getUseOverlay).readInt() == 1;
    }

    public String parameters() throws RemoteException {
        return call(IOverlayOp.TRANSACTION_getParameter).readString();
    }

    public void register() throws RemoteException {
        // Passes this object as a strong binder, so the service can transact back on it.
        call(IOverlayOp.TRANSACTION_setCallbackHandler, this);
    }

    public void setIntent(String action, long time) throws RemoteException {
        call(IOverlayOp.TRANSACTION_setIntent, action, time);
    }

    public void restartSensor() throws RemoteException {
        call(IOverlayOp.TRANSACTION_restartSensor);
    }

    /** The broadcasts of one action received so far. */
    public List<Intent> received(String action) {
        List<Intent> list = new ArrayList<Intent>();
        for (Intent intent : broadcasts) {
            // getAction is never null here, because the filter admits only the two named actions.
            if (intent.getAction().equals(action)) {
                list.add(intent);
            }
        }
        return list;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only handleCommand is decoded here: two ints, then a string, in that order. Any other
        // code falls back to the superclass's dispatch.
        if (code == TRANSACTION_handleCommand) {
            data.enforceInterface(DESCRIPTOR);
            handleCommand(data.readInt(), data.readInt(), data.readString());
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public void handleCommand(int commandId, int param, String description) {
        // For example, id 2, param -1 and "finito" become "2 -1 finito", the form the tests
        // compare against.
        commands.add(commandId + " " + param + " " + description);
    }

    /**
     * Does nothing, so any values the service hands over here are dropped.
     */
    @Override
    public void getDataBasicTypes(int pixel, long valTime, float[] values) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

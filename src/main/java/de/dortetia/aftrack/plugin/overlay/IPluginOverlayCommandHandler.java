/*
 * Defines the callback interface through which a plugin reaches back into the host: handleCommand
 * sends a command id, an int parameter and a description, and getDataBasicTypes asks for values at
 * a pixel and time. asInterface wraps a received binder. CommandHandlerProxy packs each call into
 * a parcel, sends it synchronously and unpacks the reply.
 */
package de.dortetia.aftrack.plugin.overlay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPluginOverlayCommandHandler extends IInterface {
	    /**
     * Local-side IPC implementation stub class.
     */
 	public static abstract class CommandHandlerBinder extends Binder implements IPluginOverlayCommandHandler
    {
    	/**
    	 * Returns null for a null binder, the object itself when the binder lives in this process,
    	 * or a new proxy for a remote binder, so calls to a local object are never parceled.
    	 */
    	public static IPluginOverlayCommandHandler asInterface(IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            android.os.IInterface iin = obj
                    .queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IPluginOverlayCommandHandler)))
            {
                return ((IPluginOverlayCommandHandler) iin);
            }
            return new CommandHandlerProxy(obj);
        }
    	
    	public static class CommandHandlerProxy implements IPluginOverlayCommandHandler {
            public IBinder remote;

            public CommandHandlerProxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            
            @Override
            public void getDataBasicTypes(int pixel, long valTime, float[] values)
                    throws RemoteException {
                // Parcels come from a pool and are returned in the finally block even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pixel);
                    data.writeLong(valTime);
                    // values is both input and output: its contents and length are sent, and
                    // readFloatArray fills the same array from the reply. That read fails if the
                    // reply holds an array of a different length.
                    data.writeFloatArray(values);
                    // Flag 0 makes the call synchronous, so this blocks until the remote side
                    // replies.
                    remote.transact(TRANSACTION_getDataBasicTypes, data, reply, 0);
                    // Rethrows any exception the remote implementation reported in the reply
                    // header, before a result is read.
                    reply.readException();
                    reply.readFloatArray(values);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

			@Override
			public void handleCommand(int commandId,  int param, String description)
					throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(commandId);
                    data.writeInt(param);
                    data.writeString(description);
                    remote.transact(TRANSACTION_handleCommand, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
			}
        }
		
	}

	    public static final String DESCRIPTOR = "de.dortetia.aftrack.plugin.overlay.IPluginOverlayCommandHandler";

	    /**
	     * handleCommand uses FIRST_CALL_TRANSACTION and getDataBasicTypes the next code; the
	     * implementing side must dispatch on these same values.
	     */
	    static final int TRANSACTION_getDataBasicTypes = (android.os.IBinder.FIRST_CALL_TRANSACTION+1);
	    static final int TRANSACTION_handleCommand = (android.os.IBinder.FIRST_CALL_TRANSACTION);

	    void getDataBasicTypes(int pixel, long valTime, float[] values)
	            throws android.os.RemoteException;
	    void handleCommand(int commandId, int param, String description)
	            throws android.os.RemoteException;


}

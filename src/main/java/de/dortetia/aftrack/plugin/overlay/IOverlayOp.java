/*
 * Defines the binder interface a host uses to query and control an overlay plugin: its name, type,
 * enabled state, a parameter string, a delayed intent action, a sensor restart and a callback
 * handler. OverlayOpBinder is the receiving side. A plugin subclasses it and implements the
 * methods, and onTransact maps each incoming transaction code to the matching method, unpacking
 * arguments from data and packing results into reply. Callers must use the same codes, start data
 * with the interface token, and write arguments in the order onTransact reads them.
 */
package de.dortetia.aftrack.plugin.overlay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOverlayOp extends IInterface {
	public abstract static class OverlayOpBinder extends Binder implements IOverlayOp {
        
        public OverlayOpBinder()
        {
            // Registering this object under the descriptor lets queryLocalInterface return it
            // directly to callers in the same process, so their calls skip parceling.
            attachInterface(this, "de.dortetia.aftrack.plugin.overlay.IOverlayOp");
        }
        @Override
        public IBinder asBinder()
        {
            return this;
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException
        {
            switch (code)
            {
            // Answers the framework's descriptor query with the same string the constructor
            // registered.
            case INTERFACE_TRANSACTION:
                reply.writeString("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
                return true;
            case TRANSACTION_getOverlayType:
            {
                // enforceInterface throws SecurityException if the caller's token does not match,
                // so no method runs for a call made on a different interface.
                data.enforceInterface("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
            	int type=getOverlayType();
                reply.writeNoException();
                reply.writeInt(type);
                return true;
            }
            case TRANSACTION_getUseOverlay:
            {
                data.enforceInterface("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
            	boolean result=getUseOverlay();
                reply.writeNoException();
                // Booleans travel as an int, 1 for true and 0 for false, so the caller reads an
                // int rather than a boolean.
                reply.writeInt(result?1:0);
                return true;
            }
            case TRANSACTION_restartSensor: {
            	data.enforceInterface("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
            	restartSensor();
            	reply.writeNoException();
            	return true;
            }
              case TRANSACTION_getParameter:
              {
                  data.enforceInterface("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
              	String parameter=getParameter();
                  reply.writeNoException();
                  reply.writeString(parameter);
                  return true;
              }
               case TRANSACTION_setParameter: {
            	   data.enforceInterface("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
            	   setParameter(data.readString());
                   reply.writeNoException();
                   return true;
              }
              case TRANSACTION_setIntent: {
            	  	data.enforceInterface("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
            	  	// Arguments are read in call order, action string first and then the delay;
            	  	// the caller must write them in that same order or the parcel is misread.
            	  	setIntent(data.readString(), data.readLong());
                 	reply.writeNoException();
                 	return true;
             	}
              case TRANSACTION_getOverlayName: {
                data.enforceInterface("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
              	String name=getOverlayName();
                  reply.writeNoException();
                  reply.writeString(name);
                  return true;
              }
              case TRANSACTION_setCallbackHandler:{
                  	data.enforceInterface("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
                      this.setCallbackHandler(
                              IPluginOverlayCommandHandler.CommandHandlerBinder.asInterface(data.readStrongBinder()));
                      reply.writeNoException();
                      return true;
              }
                  
            }
            // unknown call codes are still checked against the interface token
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("de.dortetia.aftrack.plugin.overlay.IOverlayOp");
            }
            // The base Binder handles framework codes such as dump and returns false for codes it
            // does not handle.
            return super.onTransact(code, data, reply, flags);
        }

    }
 
    public void setCallbackHandler(
            IPluginOverlayCommandHandler callback);

    public String getOverlayName();
    
	public void restartSensor();
	
    public int getOverlayType();

    public boolean getUseOverlay();

    public String getParameter();

    public void setParameter(String parameter);

    public void setIntent(String action, long delayInMillis);

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION: restartSensor takes the base value and the
     * others +1 to +7, giving each method a distinct code that both ends must share.
     */
    static final int TRANSACTION_getOverlayType = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getUseOverlay = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getParameter = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_setParameter = (IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_getOverlayName = (IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_setIntent = (IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_setCallbackHandler = (IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_restartSensor = (IBinder.FIRST_CALL_TRANSACTION);

}

/*
 * Binder base for an IPC interface, working in one of two modes set by the constructor. With a
 * descriptor, it registers itself for that descriptor and hands every call to handleRequest, which
 * subclasses override. Without one, it decodes a fixed set of callback codes itself, acts only on
 * code 8, and answers every recognised code with an empty success reply.
 */
package d5;

import R4.ServiceImpl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import P4.ResultHolder;

import c5.ParcelHelper;

import l5.AuthInfo;
import l5.ConnectionData;
import l5.ExtraData;

import s5.ReplyRunnable;

public abstract class ServiceStub extends Binder implements IInterface {
    // 0: transactions go to handleRequest; otherwise the built-in callback codes are handled here
    public final int mode;

    public ServiceStub() {
        this.mode = 1;
    }

    /**
     * attachInterface lets queryLocalInterface return this object for the descriptor within the
     * same process.
     */
    public ServiceStub(String str) {
        this.mode = 0;
        attachInterface(this, str);
    }

    /**
     * Returns false, meaning not handled, unless overridden.
     */
    public boolean handleRequest(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.mode) {
            case 0:
                // Codes up to 16777215, the last user transaction code, must begin with the
                // interface token. Higher system codes go to Binder first and fall through only
                // when Binder does not handle them.
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                return handleRequest(code, data, reply);
            default:
                boolean handled = true;
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                // Unrecognised codes return false without writing a reply.
                if (code != 3) {
                    if (code != 4) {
                        if (code != 6) {
                            if (code != 7) {
                                if (code != 8) {
                                    if (code != 9) {
                                        return false;
                                    }
                                    // Codes 3, 4, 6, 7 and 9 only read their parcelables and call
                                    // ParcelHelper.checkEnd; nothing is done with the values.
                                    ExtraData extraData = (ExtraData) ParcelHelper.readParcelable(data, ExtraData.CREATOR);
                                    ParcelHelper.checkEnd(data);
                                } else {
                                    AuthInfo authInfo = (AuthInfo) ParcelHelper.readParcelable(data, AuthInfo.CREATOR);
                                    ParcelHelper.checkEnd(data);
                                    // Code 8 casts this stub to ServiceImpl, so it needs that
                                    // subclass. It posts the reply work to that subclass's handler
                                    // instead of running it on the binder thread.
                                    ServiceImpl serviceImpl = (ServiceImpl) this;
                                    ReplyRunnable replyRunnable = new ReplyRunnable(2, serviceImpl, authInfo, false);
                                    serviceImpl.handler.post(replyRunnable);
                                }
                            } else {
                                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                                GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                                ParcelHelper.checkEnd(data);
                            }
                        } else {
                            Status status3 = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                            ParcelHelper.checkEnd(data);
                        }
                    } else {
                        Status status4 = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                        ParcelHelper.checkEnd(data);
                    }
                } else {
                    ResultHolder resultHolder = (ResultHolder) ParcelHelper.readParcelable(data, ResultHolder.CREATOR);
                    ConnectionData connectionData = (ConnectionData) ParcelHelper.readParcelable(data, ConnectionData.CREATOR);
                    ParcelHelper.checkEnd(data);
                }
                // Reached by every recognised code, after its arguments have been fully read.
                reply.writeNoException();
                return handled;
        }
    }
}

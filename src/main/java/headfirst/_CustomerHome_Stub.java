/*
 * Acts as the client-side proxy for the CustomerHome interface, turning each call into either a
 * CORBA request over an IIOP stream or a direct call on a servant in the same ORB. Every method
 * first asks Util.isLocal which route to take. The remote route writes the arguments in order,
 * invokes, and reads the reply. On that route it turns declared application exceptions back into
 * Java exceptions and resends the request when the ORB asks it to remarshal. The local route
 * borrows the servant between _servant_preinvoke and _servant_postinvoke and copies the arguments,
 * results and exceptions that cross the call. Class objects are resolved once and kept in static
 * fields that all stub instances share.
 */
package headfirst;

import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _CustomerHome_Stub extends javax.rmi.CORBA.Stub implements headfirst.CustomerHome 
{
    /**
     * Repository IDs the stub reports through _ids. They cover both CustomerHome and its EJBHome
     * parent, so the object can be recognised as either type.
     */
    private static final String[] _type_ids = {
        "RMI:headfirst.CustomerHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"    };

    /**
     * Returns the shared static array itself, so a caller that changed it would change what every
     * stub instance reports.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    //--------------- Utility method to support dynamic class loading

    static java.lang.Class classForName(String className)
    {
        try {
            // Resolves a class by name for the lazily filled class caches. A missing class becomes
            // NoClassDefFoundError, an unchecked error, so the caches can be filled inside
            // expressions without a try block.
            return java.lang.Class.forName( className );
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //--------------- Stubbed methods for headfirst.CustomerHome
    public headfirst.Customer create (String firstName, String lastName, String username, String password) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // True when the target lives in this ORB. In that case the call skips marshalling and
        // takes the servant branch below.
        if (!javax.rmi.CORBA.Util.isLocal( this ))
        {
            try {
                InputStream in = null;
                try {
                    // The true flag asks for a reply. The four values must be written in this
                    // exact order, firstName, lastName, username, password, because the receiving
                    // side reads them positionally.
                    OutputStream out = (OutputStream) _request("create", true );
                    out.write_value(firstName, 
                        ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))));
                    out.write_value(lastName, 
                        ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))));
                    out.write_value(username, 
                        ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))));
                    out.write_value(password, 
                        ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))));
                    in = (InputStream) _invoke(out);
                    // The reply carries an object reference. narrow checks it against Customer and
                    // returns a proxy of that type, instead of relying on a plain cast.
                    return (headfirst.Customer) PortableRemoteObject.narrow(in.read_Object(), (((customerClass != null) ? customerClass : (customerClass = classForName("headfirst.Customer")))));
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    // An application exception reply starts with the exception's repository ID.
                    // Only the ID matching CreateException is decoded into that type; any other ID
                    // is reported as UnexpectedException carrying the ID text.
                    String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) in.read_value(
                            ((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException e) {
                    // RemarshalException means the ORB wants the request sent again. The method
                    // calls itself with the same arguments to build a fresh request from scratch.
                    return create(firstName, lastName, username, password);
                } finally {
                    // Runs on every exit from the inner block, including exceptions. in is still
                    // null when the failure came before any reply was read.
                    _releaseReply( in );
                }
            } catch (SystemException e) {
                // Converts a CORBA system exception into the matching RemoteException, so callers
                // only see the exceptions the interface declares.
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        }
        else
        {
            // Asks the ORB for the local servant that implements CustomerHome. The operation name
            // must match the one used on the remote route.
            ServantObject _so = _servant_preinvoke("create", ((customerHomeClass != null) ? customerHomeClass : (customerHomeClass = classForName("headfirst.CustomerHome"))));
            if (_so == null)
            {
                // A null result means the ORB will not hand over the servant for this call. The
                // method calls itself, which repeats the isLocal check and may take the remote
                // route.
                return create(firstName, lastName, username, password);
            }
            try {
                CustomerHome _servantTarget = (CustomerHome) _so.servant;
                headfirst.Customer _result = _servantTarget.create(firstName, lastName, username, password);
                // The result is copied through the ORB, so the caller gets value semantics like a
                // remote call would give, rather than sharing the servant's object.
                return (headfirst.Customer) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                // Exceptions are copied for the same reason. A copied CreateException is rethrown
                // as declared, and anything else goes through wrapException to become a
                // client-side exception.
                Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                // Must run after every successful preinvoke, even when the call throws, to end the
                // local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Follows the same two-route pattern as create with a single key argument. Here
     * FinderException is the only application exception decoded.
     */
    public headfirst.Customer findByPrimaryKey (String primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal( this ))
        {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("findByPrimaryKey", true );
                    out.write_value(primaryKey, 
                        ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))));
                    in = (InputStream) _invoke(out);
                    return (headfirst.Customer) PortableRemoteObject.narrow(in.read_Object(), (((customerClass != null) ? customerClass : (customerClass = classForName("headfirst.Customer")))));
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String _id = in.read_string();
                    // Only this ID is rebuilt as a FinderException; any other ID turns into
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) in.read_value(
                            ((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return findByPrimaryKey(primaryKey);
                } finally {
                    _releaseReply( in );
                }
            } catch (SystemException e) {
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("findByPrimaryKey", ((customerHomeClass != null) ? customerHomeClass : (customerHomeClass = classForName("headfirst.CustomerHome"))));
            if (_so == null)
            {
                return findByPrimaryKey(primaryKey);
            }
            try {
                CustomerHome _servantTarget = (CustomerHome) _so.servant;
                headfirst.Customer _result = _servantTarget.findByPrimaryKey(primaryKey);
                return (headfirst.Customer) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the metadata through the attribute-style operation name. The interface declares no
     * application exception, so any ApplicationException becomes UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData ()  throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal( this ))
        {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true );
                    in = (InputStream) _invoke(out);
                    // The metadata arrives as a value type, so it is read with read_value and the
                    // cached EJBMetaData class rather than narrowed as a reference.
                    return (javax.ejb.EJBMetaData) in.read_value(
                        ((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String _id = in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply( in );
                }
            } catch (SystemException e) {
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        }
        else
        {
            // Uses the same operation name as the remote branch, so the ORB treats both routes as
            // one operation.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ((customerHomeClass != null) ? customerHomeClass : (customerHomeClass = classForName("headfirst.CustomerHome"))));
            if (_so == null)
            {
                return getEJBMetaData();
            }
            try {
                CustomerHome _servantTarget = (CustomerHome) _so.servant;
                javax.ejb.EJBMetaData _result = _servantTarget.getEJBMetaData();
                return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // No checked exception is declared here, so every copied exception is wrapped.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle ()  throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal( this ))
        {
            try {
                InputStream in = null;
                try {
                    // Uses the attribute-getter operation name for the home handle.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true );
                    in = (InputStream) _invoke(out);
                    // HomeHandle is read as an abstract interface because the reply may hold
                    // either an object reference or a value.
                    return (javax.ejb.HomeHandle) in.read_abstract_interface();
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String _id = in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return getHomeHandle();
                } finally {
                    _releaseReply( in );
                }
            } catch (SystemException e) {
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("_get_homeHandle", ((customerHomeClass != null) ? customerHomeClass : (customerHomeClass = classForName("headfirst.CustomerHome"))));
            if (_so == null)
            {
                return getHomeHandle();
            }
            try {
                CustomerHome _servantTarget = (CustomerHome) _so.servant;
                javax.ejb.HomeHandle _result = _servantTarget.getHomeHandle();
                return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The operation name carries the parameter type so the receiver can tell this overload apart
     * from remove(Handle).
     */
    public void remove (Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal( this ))
        {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true );
                    // writeAny is used because the static type is Object, so the runtime type has
                    // to travel with the value.
                    javax.rmi.CORBA.Util.writeAny(out, primaryKey);
                    // There is no return value. in stays null unless an application exception
                    // reply is read.
                    _invoke(out);
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) in.read_value(
                            ((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException e) {
                    // Resends after a remarshal request. Control then falls out of the method with
                    // nothing more to do, because the method returns void.
                    remove(primaryKey);
                } finally {
                    _releaseReply( in );
                }
            } catch (SystemException e) {
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ((customerHomeClass != null) ? customerHomeClass : (customerHomeClass = classForName("headfirst.CustomerHome"))));
            if (_so == null)
            {
                // Delegates to a fresh call after the ORB refuses the servant. The return that
                // follows keeps the method from going on with a null _so.
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's object.
                Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                CustomerHome _servantTarget = (CustomerHome) _so.servant;
                _servantTarget.remove(primaryKeyCopy);
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove (Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal( this ))
        {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true );
                    // Handle may be a reference or a value, so it is written as an abstract
                    // object.
                    javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
                    _invoke(out);
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) in.read_value(
                            ((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException e) {
                    remove(handle);
                } finally {
                    _releaseReply( in );
                }
            } catch (SystemException e) {
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        }
        else
        {
            // Uses the overload-specific operation name, matching the remote branch.
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ((customerHomeClass != null) ? customerHomeClass : (customerHomeClass = classForName("headfirst.CustomerHome"))));
            if (_so == null)
            {
                remove(handle);
                return;
            }
            try {
                // The handle is copied before the servant sees it, as with the key in the other
                // overload.
                Handle handleCopy = (Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                CustomerHome _servantTarget = (CustomerHome) _so.servant;
                _servantTarget.remove(handleCopy);
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    //--------------- Class member variables

    static java.lang.Class removeExceptionClass;
    /**
     * The cached Class fields, together with removeExceptionClass above, start as null and are
     * each set on first use by the ternary expressions. Because they are static, every stub
     * instance shares them.
     */
    static java.lang.Class customerHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class stringClass;
    static java.lang.Class customerClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class finderExceptionClass;
}

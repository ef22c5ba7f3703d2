/*
 * Client-side proxy for the Customer remote interface that turns each call into an RMI-IIOP
 * request, or calls the servant directly when the object lives in the same ORB. Every business
 * method follows one pattern. Util.isLocal chooses the path. The remote path writes arguments into
 * the stream from _request, sends it with _invoke, reads the reply and releases it in finally. The
 * local path wraps a direct servant call between _servant_preinvoke and _servant_postinvoke,
 * copying object results, the isIdentical argument and thrown exceptions through Util.copyObject.
 * All instances share the static Class fields, which are filled lazily through classForName.
 */
package headfirst;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the portable Stub, so _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb all go through the ORB delegate attached to this stub instance.
 */
public class _Customer_Stub extends javax.rmi.CORBA.Stub implements headfirst.Customer {
	/**
	 * Repository ids reported by _ids(), most derived first: the Customer interface, then
	 * EJBObject, which lets the ORB match this stub against either type.
	 */
	private static final String[] _type_ids = {
			"RMI:headfirst.Customer:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Returns the shared static array itself, so a caller that changed an element would change it
	 * for every instance.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	// Class objects are looked up on first use and cached here
	static Class ejbHomeClass;

	/**
	 * Passed as the expected servant type to _servant_preinvoke on every local-path call.
	 */
	static Class customerClass;

	/**
	 * Used only by remove, to unmarshal a RemoveException body from an application exception
	 * reply.
	 */
	static Class removeExceptionClass;

	/**
	 * Value type for the String arguments and results of the address and name accessors, read and
	 * written with read_value and write_value.
	 */
	static Class stringClass;

	/**
	 * Fetches the address through operation _get_address; the reply is cast to the CORBA_2_3
	 * InputStream because only that stream offers read_value for the String value type.
	 */
	public String getAddress() throws java.rmi.RemoteException {
		// False means the target lives in another ORB or process, so the call is marshalled and
		// sent; true means the servant may be called in-process.
		if (!Util.isLocal(this)) {
			try {
				// Declared outside the inner try so the finally can release whichever reply stream
				// was obtained, including one taken from an ApplicationException; it stays null if
				// _invoke fails before any reply.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The true flag says a response is expected, so _invoke waits for the reply or
					// an exception.
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_address", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The ternary looks String up on first use and stores it in stringClass, so
					// later calls skip Class.forName.
					java.lang.String ret = (java.lang.String) in
							.read_value(stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")));
					return ret;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// An application exception reply starts with the exception's repository id;
					// this accessor declares no application exception, so any id becomes an
					// UnexpectedException.
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// RemarshalException asks the stub to resend, for example after a location
					// forward; calling the method again builds a fresh request.
					return getAddress();
				} finally {
					// Runs on every exit, including the recursive retry and thrown exceptions; in
					// is still null here when no reply was read.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// Maps the CORBA system exception to the matching RemoteException, for example
				// OBJECT_NOT_EXIST to NoSuchObjectException.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Asks the delegate for the in-process servant, checked against the Customer type,
			// under the same operation name the remote path sends.
			ServantObject so = _servant_preinvoke("_get_address",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			// A null ServantObject means the servant cannot be used directly at this moment; the
			// repeated call re-evaluates isLocal and may then take the remote path.
			if (so == null) {
				return getAddress();
			}
			try {
				// The String result is returned without copyObject, unlike the object results in
				// getPrimaryKey, getHandle and getEJBHome.
				java.lang.String read_result =
						((headfirst.Customer) so.servant).getAddress();
				return read_result;
			} catch (java.lang.Throwable read_ex) {
				// The throwable is copied through the ORB so the caller gets its own instance, as
				// if it had come over the wire; wrapException then turns it into the exception a
				// remote caller would see.
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				// Always runs after a successful _servant_preinvoke, even when the servant throws,
				// so the delegate can end the local invocation.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * A double is a primitive, so the plain portable streams are enough and no CORBA_2_3 cast is
	 * needed on this path.
	 */
	public double getCreditLimit() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_creditLimit", true);
					in = _invoke(out);
					double ret = in.read_double();
					return ret;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					return getCreditLimit();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_creditLimit",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				return getCreditLimit();
			}
			try {
				double read_result =
						((headfirst.Customer) so.servant).getCreditLimit();
				return read_result;
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The primary key can be any type, so the remote reply is read as a CORBA any with
	 * Util.readAny, which yields the contained Java object.
	 */
	public java.lang.Object getPrimaryKey()
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_primaryKey", true);
					in = _invoke(out);
					java.lang.Object ret = Util.readAny(in);
					return ret;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					return getPrimaryKey();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_primaryKey",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				return getPrimaryKey();
			}
			try {
				java.lang.Object read_result =
						((headfirst.Customer) so.servant).getPrimaryKey();
				// The servant's key object is copied before returning so the caller never holds
				// the same instance as the servant.
				java.lang.Object ret = Util.copyObject(read_result, _orb());
				return ret;
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Setters read nothing back, so in is assigned only when an ApplicationException supplies a
	 * reply stream.
	 */
	public void setAddress(java.lang.String address)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
									"_set_address", true);
					// write_value exists only on the CORBA_2_3 OutputStream, which is why the
					// stream from _request is cast above.
					out.write_value(address,
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")));
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					// After the retried call completes, this invocation falls through the finally
					// and returns normally.
					setAddress(address);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_set_address",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				// The return stops this attempt from going on to dereference the null
				// ServantObject after the retry has finished.
				setAddress(address);
				return;
			}
			try {
				((headfirst.Customer) so.servant).setAddress(address);
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends the credit limit as a primitive double under operation _set_creditLimit, with the same
	 * retry and exception mapping as setAddress.
	 */
	public void setCreditLimit(double creditLimit)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_set_creditLimit", true);
					out.write_double(creditLimit);
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					setCreditLimit(creditLimit);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_set_creditLimit",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				setCreditLimit(creditLimit);
				return;
			}
			try {
				((headfirst.Customer) so.servant).setCreditLimit(creditLimit);
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The only operation here with a declared application exception: RemoveException is
	 * unmarshalled from the reply on the remote path and rethrown unwrapped on the local path.
	 */
	public void remove()
			throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove",
							true);
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();

					// When the reply names the RemoveException repository id, the exception object
					// follows the id in the same stream, so read_value reads it and it is rethrown
					// as is.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in
								.read_value(removeExceptionClass != null ? removeExceptionClass
										: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					remove();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("remove",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				remove();
				return;
			}
			try {
				((headfirst.Customer) so.servant).remove();
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				// RemoveException is a checked exception the caller declares, so it skips
				// wrapException and reaches the caller unchanged; every other throwable is still
				// wrapped.
				if (ex_copy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) ex_copy;
				} else {
					throw Util.wrapException(ex_copy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The argument is an EJB object reference, so Util.writeRemoteObject writes it as a reference
	 * rather than by value.
	 */
	public boolean isIdentical(javax.ejb.EJBObject ejbObject)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"isIdentical", true);
					Util.writeRemoteObject(out, ejbObject);
					in = _invoke(out);
					boolean ret = in.read_boolean();
					return ret;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					return isIdentical(ejbObject);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("isIdentical",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				return isIdentical(ejbObject);
			}
			try {
				// The argument is copied before the servant sees it, matching what marshalling
				// would do, so the servant never receives the caller's instance.
				javax.ejb.EJBObject ejbObject_copy =
						(javax.ejb.EJBObject) Util.copyObject(
								ejbObject, _orb());
				boolean read_result =
						((headfirst.Customer) so.servant).isIdentical(ejbObject_copy);
				return read_result;
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The handle is read with read_abstract_interface because an abstract interface can arrive
	 * either as an object reference or as a value.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_handle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					javax.ejb.Handle ret = (javax.ejb.Handle) in
							.read_abstract_interface();
					return ret;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					return getHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_handle",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				return getHandle();
			}
			try {
				javax.ejb.Handle read_result =
						((headfirst.Customer) so.servant).getHandle();
				// The handle is copied before returning, so the caller does not share the
				// servant's instance.
				javax.ejb.Handle ret = (javax.ejb.Handle) Util.copyObject(
						read_result, _orb());
				return ret;
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same flow as setAddress, sending the first name as a String value under _set_firstName.
	 */
	public void setFirstName(java.lang.String firstName)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
									"_set_firstName", true);
					out.write_value(firstName,
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")));
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					setFirstName(firstName);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_set_firstName",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				setFirstName(firstName);
				return;
			}
			try {
				((headfirst.Customer) so.servant).setFirstName(firstName);
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same flow as getAddress, reading the String value returned for _get_firstName.
	 */
	public java.lang.String getFirstName()
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_firstName", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					java.lang.String ret = (java.lang.String) in
							.read_value(stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")));
					return ret;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					return getFirstName();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_firstName",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				return getFirstName();
			}
			try {
				java.lang.String read_result =
						((headfirst.Customer) so.servant).getFirstName();
				return read_result;
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same flow as setAddress, sending the last name under _set_lastName.
	 */
	public void setLastName(java.lang.String lastName)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
									"_set_lastName", true);
					out.write_value(lastName,
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")));
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					setLastName(lastName);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_set_lastName",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				setLastName(lastName);
				return;
			}
			try {
				((headfirst.Customer) so.servant).setLastName(lastName);
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same flow as getAddress, reading the String value returned for _get_lastName.
	 */
	public java.lang.String getLastName()
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_lastName", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					java.lang.String ret = (java.lang.String) in
							.read_value(stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")));
					return ret;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					return getLastName();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_lastName",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				return getLastName();
			}
			try {
				java.lang.String read_result =
						((headfirst.Customer) so.servant).getLastName();
				return read_result;
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The home arrives as a plain object reference; read_Object returns a CORBA object that
	 * PortableRemoteObject.narrow turns into an EJBHome, throwing ClassCastException if it cannot.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_EJBHome", true);
					in = _invoke(out);
					java.lang.Object ret = in.read_Object();
					return (javax.ejb.EJBHome) PortableRemoteObject.narrow(ret,
							ejbHomeClass != null ? ejbHomeClass
									: (ejbHomeClass = classForName("javax.ejb.EJBHome")));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
					return getEJBHome();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_EJBHome",
					customerClass != null ? customerClass
							: (customerClass = classForName("headfirst.Customer")));
			if (so == null) {
				return getEJBHome();
			}
			try {
				javax.ejb.EJBHome read_result =
						((headfirst.Customer) so.servant).getEJBHome();
				// The home reference is copied through the ORB before returning, as with the other
				// object-valued results on the local path.
				javax.ejb.EJBHome ret = (javax.ejb.EJBHome) Util.copyObject(
						read_result, _orb());
				return ret;
			} catch (java.lang.Throwable read_ex) {
				java.lang.Throwable ex_copy = (Throwable) Util.copyObject(read_ex, _orb());
				throw Util.wrapException(ex_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Loads the class through Class.forName and turns a missing class into NoClassDefFoundError,
	 * an unchecked error, so the lazy lookups inside the ternaries need no checked-exception
	 * handling.
	 */
	static Class classForName(String cname) {
		try {
			return Class.forName(cname);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}

/*
 * Every accessor is a remote call to the one customer this stub refers to, so each may throw
 * RemoteException. Primary key, handle, home and remove come from EJBObject.
 */
package headfirst;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote component interface of a customer: its names, address and credit limit.
 */
public interface Customer extends EJBObject {
	String getFirstName() throws RemoteException;

	void setFirstName(String firstName) throws RemoteException;

	String getLastName() throws RemoteException;

	void setLastName(String lastName) throws RemoteException;

	String getAddress() throws RemoteException;

	void setAddress(String address) throws RemoteException;

	double getCreditLimit() throws RemoteException;

	void setCreditLimit(double creditLimit) throws RemoteException;
}

/*
 * Stand-in for the EJB container's Customer entity: one stored customer, served on the ORB by
 * its CustomerHomeImpl.
 */
package standin;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import headfirst.Customer;

public class CustomerImpl implements Customer {
    private final CustomerHomeImpl home;
    private final String username;
    private String firstName;
    private String lastName;
    private String address;
    private double creditLimit;
    final Customer stub;

    CustomerImpl(CustomerHomeImpl home, String username, String firstName, String lastName) throws RemoteException {
        this.home = home;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        stub = (Customer) home.export(this);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public EJBHome getEJBHome() {
        return home.stub;
    }

    public Object getPrimaryKey() {
        return username;
    }

    /**
     * Only usernames are compared here; an EJB container treats two entity objects as identical
     * only when both their home and primary key match.
     */
    public boolean isIdentical(EJBObject other) throws RemoteException {
        return username.equals(other.getPrimaryKey());
    }

    public Handle getHandle() {
        return new CustomerHandle(stub);
    }

    public void remove() throws RemoteException, RemoveException {
        home.remove(username);
    }

    static class CustomerHandle implements Handle {
        private final Customer customer;

        CustomerHandle(Customer customer) {
            this.customer = customer;
        }

        public EJBObject getEJBObject() {
            return customer;
        }
    }
}

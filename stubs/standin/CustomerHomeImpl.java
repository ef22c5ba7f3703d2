/*
 * Stand-in for the EJB container's CustomerHome: keeps customers in memory, keyed by username,
 * and serves the home and each customer on the ORB through the ORB's reflective tie.
 */
package standin;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import com.sun.corba.ee.spi.orb.ORB;

import headfirst.Customer;
import headfirst.CustomerHome;

public class CustomerHomeImpl implements CustomerHome {
    private final ORB orb;
    private final Map<String, CustomerImpl> customers = new HashMap<>();
    final CustomerHome stub;

    CustomerHomeImpl(ORB orb) throws RemoteException {
        this.orb = orb;
        stub = (CustomerHome) export(this);
    }

    /** Serves impl on the ORB through the ORB's reflective tie and returns its stub. */
    Remote export(Remote impl) throws RemoteException {
        Tie tie = ORB.getPresentationManager().getDynamicStubFactoryFactory().getTie(impl.getClass());
        Util.registerTarget(tie, impl);
        tie.orb(orb);
        return PortableRemoteObject.toStub(impl);
    }

    /**
     * Customers live only in this map and vanish when the server stops, whereas a container's
     * entity home keeps them in its persistent store.
     */
    public synchronized Customer create(String firstName, String lastName, String username, String password)
            throws CreateException, RemoteException {
        if (customers.containsKey(username))
            throw new DuplicateKeyException("username already taken: " + username);
        CustomerImpl customer = new CustomerImpl(this, username, firstName, lastName);
        customers.put(username, customer);
        return customer.stub;
    }

    public synchronized Customer findByPrimaryKey(String primaryKey) throws FinderException {
        CustomerImpl customer = customers.get(primaryKey);
        if (customer == null)
            throw new ObjectNotFoundException("no customer " + primaryKey);
        return customer.stub;
    }

    public synchronized void remove(Object primaryKey) throws RemoteException, RemoveException {
        CustomerImpl customer = customers.remove(primaryKey);
        if (customer == null)
            throw new RemoveException("no customer " + primaryKey);
        PortableRemoteObject.unexportObject(customer);
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        remove(handle.getEJBObject().getPrimaryKey());
    }

    public EJBMetaData getEJBMetaData() {
        return new MetaData(stub);
    }

    public HomeHandle getHomeHandle() {
        return new HomeRef(stub);
    }

    static class HomeRef implements HomeHandle {
        private final CustomerHome home;

        HomeRef(CustomerHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }
    }

    static class MetaData implements EJBMetaData, Serializable {
        private final CustomerHome home;

        MetaData(CustomerHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return CustomerHome.class;
        }

        public Class getRemoteInterfaceClass() {
            return Customer.class;
        }

        public Class getPrimaryKeyClass() {
            return String.class;
        }

        public boolean isSession() {
            return false;
        }

        public boolean isStatelessSession() {
            return false;
        }
    }
}

/*
 * The username given to create becomes the primary key that findByPrimaryKey and the inherited
 * remove take. A taken username makes create fail, and an unknown one makes the finder fail.
 */
package headfirst;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home of the Customer entity: creates customers and finds them by their username, the
 * primary key.
 */
public interface CustomerHome extends EJBHome {
    Customer create(String firstName, String lastName, String username, String password)
            throws CreateException, RemoteException;

    Customer findByPrimaryKey(String primaryKey) throws FinderException, RemoteException;
}

/*
 * Runs every remote operation of CustomerHome and Customer twice, as the parameters choose. One
 * run goes through a client ORB that reaches the server over IIOP, the other through the server's
 * own ORB. One server and one home serve the whole class, so customers made by one test stay
 * visible to the next. newCustomer draws fresh usernames from a counter to keep keys apart, and
 * onPath checks each returned reference before it is used.
 */
package headfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBMetaData;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

import org.omg.CORBA.ORB;

import standin.CustomerServer;

/**
 * Every job through the project's stubs, against the stand-in server of stubs/, on both paths: a
 * client with an ORB of its own (IIOP) and a lookup through the server's own ORB (same ORB).
 */
@RunWith(Parameterized.class)
public class CustomerStubTest {
    /**
     * Picked once in startServer and reused by every instance for PROVIDER_URL.
     */
    private static int port;
    /**
     * Kept so the local path can hand this very ORB to JNDI.
     */
    private static ORB serverOrb;
    /**
     * Static, so it keeps counting across both parameter runs and all tests. The server is never
     * restarted, so a reset would make create hit a taken username.
     */
    private static int next;

    @Parameters(name = "local={0}")
    public static List<Object> paths() {
        // false runs the IIOP path and true the same-ORB path; each value becomes the constructor
        // argument.
        return Arrays.asList(false, true);
    }

    private final boolean local;
    private final CustomerHome home;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the OS pick a free port; the socket is closed at once so the ORB can bind
        // that port itself.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        serverOrb = CustomerServer.start(port);
    }

    public CustomerStubTest(boolean local) throws Exception {
        this.local = local;
        Hashtable<String, Object> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
        // With java.naming.corba.orb, the naming context uses the server's ORB, so Util.isLocal
        // later reports true. Otherwise a new ORB is made and dials the URL.
        if (local)
            env.put("java.naming.corba.orb", serverOrb);
        else
            env.put(Context.PROVIDER_URL, "iiop://localhost:" + port);
        Object ref = new InitialContext(env).lookup("CustomerHome");
        home = onPath((CustomerHome) PortableRemoteObject.narrow(ref, CustomerHome.class));
        assertTrue(home instanceof _CustomerHome_Stub);
    }

    /** Fails unless ref is one of the project's stubs and takes this test's path. */
    private <T> T onPath(T ref) throws Exception {
        // The cast throws ClassCastException for anything that is not an RMI-IIOP stub. isLocal
        // must equal the parameter, so a reference on the wrong path fails here.
        assertEquals(local, Util.isLocal((Stub) ref));
        return ref;
    }

    private Customer newCustomer() throws Exception {
        // next++ yields user0, user1 and so on, in creation order across the whole run.
        Customer customer = onPath(home.create("Ann", "Lee", "user" + next++, "secret"));
        assertTrue(customer instanceof _Customer_Stub);
        return customer;
    }

    private void assertGone(Object primaryKey) throws Exception {
        try {
            // The cast is needed because the finder takes a String while getPrimaryKey yields
            // Object. Only ObjectNotFoundException counts as gone; any other exception fails the
            // test.
            home.findByPrimaryKey((String) primaryKey);
            fail("still found: " + primaryKey);
        } catch (ObjectNotFoundException expected) {
        }
    }

    @Test
    public void createsAndRefusesATakenUsername() throws Exception {
        Customer customer = newCustomer();
        assertEquals("Ann", customer.getFirstName());
        try {
            // The key comes from an existing customer, so create must throw DuplicateKeyException.
            // A plain CreateException would escape and error the test.
            home.create("Bob", "Stone", (String) customer.getPrimaryKey(), "other");
            fail("taken username was created again");
        } catch (DuplicateKeyException expected) {
        }
    }

    @Test
    public void findsByPrimaryKeyAndNotAnUnknownOne() throws Exception {
        Customer customer = newCustomer();
        Customer found = onPath(home.findByPrimaryKey((String) customer.getPrimaryKey()));
        assertEquals("Lee", found.getLastName());
        // "nobody" can never match, since every key made here starts with "user".
        assertGone("nobody");
    }

    @Test
    public void changesNamesAddressAndCreditLimit() throws Exception {
        Customer customer = newCustomer();
        customer.setFirstName("Anna");
        customer.setLastName("Lane");
        customer.setAddress("1 Main Street");
        customer.setCreditLimit(250.5);
        Customer found = home.findByPrimaryKey((String) customer.getPrimaryKey());
        assertEquals("Anna", found.getFirstName());
        assertEquals("Lane", found.getLastName());
        assertEquals("1 Main Street", found.getAddress());
        // A delta of 0 demands an exact match, which holds because 250.5 is exactly representable
        // as a double.
        assertEquals(250.5, found.getCreditLimit(), 0);
    }

    @Test
    public void primaryKeyAndIdentity() throws Exception {
        Customer customer = newCustomer();
        Customer other = newCustomer();
        Customer again = home.findByPrimaryKey((String) customer.getPrimaryKey());
        // Two newCustomer calls ran after customer's key was drawn. With next at 7 before,
        // customer got user7 and other user8, next ends at 9, and 9 - 2 gives 7.
        assertEquals("user" + (next - 2), customer.getPrimaryKey());
        assertTrue(customer.isIdentical(again));
        assertFalse(customer.isIdentical(other));
    }

    @Test
    public void handlesAndHomesLeadBack() throws Exception {
        Customer customer = newCustomer();
        Object key = customer.getPrimaryKey();
        // Handles give back a bare EJBObject or EJBHome, so each is narrowed to the project
        // interface before onPath checks it.
        Customer byHandle = onPath((Customer) PortableRemoteObject.narrow(
                customer.getHandle().getEJBObject(), Customer.class));
        assertEquals(key, byHandle.getPrimaryKey());
        CustomerHome customersHome = onPath((CustomerHome) PortableRemoteObject.narrow(
                customer.getEJBHome(), CustomerHome.class));
        assertEquals(key, customersHome.findByPrimaryKey((String) key).getPrimaryKey());
        CustomerHome byHomeHandle = onPath((CustomerHome) PortableRemoteObject.narrow(
                home.getHomeHandle().getEJBHome(), CustomerHome.class));
        assertEquals(key, byHomeHandle.findByPrimaryKey((String) key).getPrimaryKey());
    }

    @Test
    public void metaDataNamesTheInterfaces() throws Exception {
        EJBMetaData metaData = home.getEJBMetaData();
        assertEquals(CustomerHome.class, metaData.getHomeInterfaceClass());
        assertEquals(Customer.class, metaData.getRemoteInterfaceClass());
        assertEquals(String.class, metaData.getPrimaryKeyClass());
        // false marks the bean as an entity, matching the primary key class reported above.
        assertFalse(metaData.isSession());
    }

    @Test
    public void removesByKeyByHandleAndItself() throws Exception {
        Customer byKey = newCustomer();
        Customer byHandle = newCustomer();
        Customer itself = newCustomer();
        Object[] keys = { byKey.getPrimaryKey(), byHandle.getPrimaryKey(), itself.getPrimaryKey() };
        home.remove(keys[0]);
        // Removal by handle must reach the same customer the handle came from.
        home.remove(byHandle.getHandle());
        itself.remove();
        for (Object key : keys)
            assertGone(key);
        try {
            // keys[0] is already gone, so the home must refuse it with RemoveException.
            home.remove(keys[0]);
            fail("removed an unknown key");
        } catch (RemoveException expected) {
        }
    }
}

/*
 * Stand-in for the EJB container that hosts headfirst.CustomerHome; it is not part of the
 * project's jar. It starts an ORB with a name service on localhost, exports an in-memory
 * CustomerHome on it and binds the home under the name CustomerHome.
 */
package standin;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;
import com.sun.corba.ee.spi.orb.ORB;

public class CustomerServer {

    public static void main(String[] args) throws NamingException, RemoteException {
        int port = Integer.getInteger("customer.port", 1050);
        ORB orb = start(port);
        System.out.println("CustomerHome bound at iiop://localhost:" + port);
        orb.run();
    }

    /** Starts an ORB with a name service on the port and binds a new, empty home as CustomerHome. */
    public static ORB start(int port) throws NamingException, RemoteException {
        Properties props = new Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        props.setProperty("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
        props.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(port));
        props.setProperty("org.omg.CORBA.ORBServerId", "1");
        ORB orb = (ORB) org.omg.CORBA.ORB.init(new String[0], props);
        new TransientNameService(orb);
        Hashtable<String, Object> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
        env.put("java.naming.corba.orb", orb);
        new InitialContext(env).rebind("CustomerHome", new CustomerHomeImpl(orb).stub);
        return orb;
    }
}

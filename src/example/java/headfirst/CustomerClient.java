/*
 * Finds the customer home through a CORBA name service and drives one short session against it.
 * Two customers are created, one is changed and read back by username, and a taken username is
 * tried again. Both customers are then removed before the JVM exits.
 */
package headfirst;

import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Example client: looks up CustomerHome at iiop://localhost:PORT (setting customer.port, default
 * 1050), then creates, finds, changes and removes customers through the stubs.
 */
public class CustomerClient {

    public static void main(String[] args) throws Exception {
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
        env.put(Context.PROVIDER_URL, "iiop://localhost:" + Integer.getInteger("customer.port", 1050));
        Object ref = new InitialContext(env).lookup("CustomerHome");
        // The reference comes back from the name service as a plain CORBA object, so narrow is
        // needed to get a CustomerHome stub; a plain cast may fail.
        CustomerHome home = (CustomerHome) PortableRemoteObject.narrow(ref, CustomerHome.class);

        Customer ann = home.create("Ann", "Lee", "ann", "secret");
        home.create("Bob", "Stone", "bob", "secret");
        ann.setAddress("1 Main Street");
        ann.setCreditLimit(500);

        Customer found = home.findByPrimaryKey("ann");
        System.out.println(found.getPrimaryKey() + ": " + found.getFirstName() + " " + found.getLastName()
                + ", " + found.getAddress() + ", credit limit " + found.getCreditLimit());
        try {
            // "ann" is already a primary key, so this create throws CreateException and leaves the
            // first Ann unchanged.
            home.create("Anna", "Lane", "ann", "other");
        } catch (CreateException e) {
            System.out.println("create ann again: " + e);
        }

        // Bob goes by key through the home, Ann through her own reference; found and ann name the
        // same customer.
        home.remove("bob");
        found.remove();
        System.out.println("removed bob and ann");
        System.exit(0);
    }
}

/*
 * Hands out the core component and two account drivers, told apart only as first and second.
 */
package callbacks;

import account.AccountDriver;

import core.CoreComponent;

public interface ComponentProvider {



    CoreComponent getCore();

    AccountDriver getFirst();

    AccountDriver getSecond();

}

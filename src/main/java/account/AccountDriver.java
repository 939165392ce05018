package account;

/** A driver account, as a ComponentProvider hands it out. */
public interface AccountDriver {}

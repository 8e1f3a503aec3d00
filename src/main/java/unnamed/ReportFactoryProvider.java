/*
 * Passes the base class a default factory picked by code: 1 project, 2 item, 3 audit, otherwise
 * document; a session token selects the site factory.
 */
package unnamed;

public final class ReportFactoryProvider extends ReportFactoryBase {

    public ReportFactoryProvider(int i2) {
        super(i2 == 1 ? ProjectFactory.defaultInstance() : (i2 == 2 ? ItemFactory.defaultInstance() : (i2 == 3 ? AuditFactory.defaultInstance() : DocumentFactory.defaultInstance())));
    }

	public ReportFactoryProvider(SessionToken sessionToken) {
		super(SiteFactory.defaultInstance());
	}

}

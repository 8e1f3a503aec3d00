package unnamed;

import android.content.Context;

/** The network repository: the remote data source in the application's context. */
public final class NetworkRepository implements DataRepository {
    public final Context context;
    public final RemoteDataSource remoteDataSource;

    public NetworkRepository(Context context, RemoteDataSource remoteDataSource) {
        this.context = context;
        this.remoteDataSource = remoteDataSource;
    }
}

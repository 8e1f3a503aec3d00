/*
 * Gathers many injector, listener, factory and component entry-point interfaces into one abstract
 * type with no members of its own, so one implementing class satisfies every one of them at once.
 */
package unnamed;

public abstract class CompositeMarker implements AboutInjector, AddIssueInjector, CameraInjector, CategoriesInjector,
        DashboardInjector, EditIssueInjector, EditProjectInjector, ExportInjector, GalleryInjector, ImageViewListener,
        ImportInjector, IssuesInjector,
        MainInjector, ActivityComponentEntryPoint, PhotoInjector, ProjectsInjector, ReportInjector, SettingsInjector,
        SignatureInjector, SplashInjector, TemplatesInjector, ThemesInjector, UsersInjector,
        ViewModelFactoryHelper.EntryPoint, ActivityComponentManager.BuilderEntryPoint, GeneratedComponent {
}

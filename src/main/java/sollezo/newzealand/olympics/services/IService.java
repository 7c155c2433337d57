package sollezo.newzealand.olympics.services;

/**
 * Contract for services that are set up through initialize().
 */
public interface IService {
    /**
     * Initializes the service.
     */
    void initialize();

}

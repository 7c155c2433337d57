package sollezo.newzealand.olympics.domainmodels.responsemodel.GetGamesAccDetails;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.GetPersonalAccrDetailsResponseModel;

/*INSERT /UPDATE  GAME RESPONSE MODEL*/

public class InsertUpdateGameResponse extends GetPersonalAccrDetailsResponseModel {

}
